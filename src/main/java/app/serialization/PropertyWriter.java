/*
 * Declares the writing side of properties. Typed writes target a Buffer or an Entry at an index,
 * and getChild opens a NestedWriter at a buffer position.
 */
package app.serialization;

import app.serialization.io.Buffer;
import app.serialization.model.Entry;
import app.serialization.schema.FieldType;

public interface PropertyWriter {
   void writeDouble(Buffer buffer, int index, double value);

   void clearValue(Entry entry);

   void writeObjectWithDefault(Entry entry, int index, FieldType type, Object value);

   boolean isEmpty(Entry entry);

   void writeShort(Buffer buffer, int index, short value);

   void writeObject(Entry entry, Object value);

   void writeByte(Buffer buffer, int index, byte value);

   void writeFloat(Entry entry, int index, float value);

   void writeLong(Entry entry, int index, long value);

   NestedWriter getChild(Buffer buffer, int index);

   void writeChar(Buffer buffer, int index, char value);

   void writeBoolean(Entry entry, int index, boolean value);

   /**
    * Note the parameter order: index and value come first, and the Entry comes last.
    */
   void writeIndexed(int index, int value, Entry entry);

   void writeString(Entry entry, int index, String value);
}
