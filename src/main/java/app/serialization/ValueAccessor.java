/*
 * Declares a handle on one stored value, with typed getters and a null test, and with Entry-based
 * resolution to further accessors or readers.
 */
package app.serialization;

import app.serialization.model.Entry;
import app.serialization.schema.FieldType;

public interface ValueAccessor {
   short shortValue();

   float floatValue();

   double doubleValue();

   PropertyReader getAccessor(Entry entry);

   boolean booleanValue();

   char charValue();

   int intValue();

   int sizeOf(Entry entry);

   ValueAccessor resolve(Entry entry);

   String stringValue();

   long longValue();

   boolean isNull();

   Object objectValue(FieldType type);

   byte byteValue();
}
