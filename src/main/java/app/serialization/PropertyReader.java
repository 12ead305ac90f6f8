/*
 * Declares how properties are read. Primitive readers take either a Buffer or an Entry together
 * with an index. getValue returns a ValueAccessor, and readObjectWithDefault takes a FieldType and
 * a fallback value.
 */
package app.serialization;

import app.serialization.io.Buffer;
import app.serialization.kind.Kind;
import app.serialization.model.Entry;
import app.serialization.schema.FieldType;

public interface PropertyReader {
   byte readByte(Buffer buffer, int index);

   float readFloat(Entry entry, int index);

   Kind getKind();

   void clearValue(Entry entry);

   double readDouble(Buffer buffer, int index);

   /**
    * Returns an accessor rather than a decoded value; ValueAccessor's typed getters then extract
    * it.
    */
   ValueAccessor getValue(Buffer buffer, int index);

   Object readObject(Entry entry, String name);

   long readLong(Entry entry, int index);

   char readChar(Buffer buffer, int index);

   short readShort(Buffer buffer, int index);

   int readInt(Entry entry, int index);

   int count(Entry entry);

   String readString(Entry entry, int index);

   Object readObjectWithDefault(Entry entry, int index, FieldType type, Object defaultValue);

   boolean readBoolean(Entry entry, int index);
}
