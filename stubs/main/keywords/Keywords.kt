package keywords

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** kotlin-reflect's renderer KeywordStringsGenerated under a made-up name: keywords, the language's hard keywords. */
object NameSets {
    @JvmField val keywords: Set<String> = kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated.KEYWORDS
}

/** The lazy type of a star projection (kotlin-reflect's type-approximation lambda): kind 1 gives the projection's type. */
class LazyTypeComputation(val kind: Int, val projection: TypeProjection) : () -> KotlinType {
    override fun invoke(): KotlinType = projection.type
}
