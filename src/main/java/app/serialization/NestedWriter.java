/*
 * Declares a writer for a nested value. It can set a single primitive, String or typed object, set
 * a size, reserve or clear entries, and hand out property writers or further nested writers for an
 * Entry.
 */
package app.serialization;

import app.serialization.kind.Kind;
import app.serialization.model.Entry;
import app.serialization.schema.FieldType;

public interface NestedWriter {
   /**
    * Takes an Entry and a size, whereas writerFor below takes only the Entry.
    */
   PropertyWriter writerAt(Entry entry, int size);

   void setLong(long value);

   void setString(String value);

   PropertyWriter writerFor(Entry entry);

   Kind getKind();

   void clear();

   NestedWriter nested(Entry entry);

   void setDouble(double value);

   void setShort(short value);

   void setByte(byte value);

   void setBoolean(boolean value);

   void setFloat(float value);

   void setChar(char value);

   void reserve(Entry entry, int index);

   void setObject(FieldType type, Object value);

   void setSize(int size);
}
