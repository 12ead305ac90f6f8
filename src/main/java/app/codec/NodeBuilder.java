/*
 * Declares the write side of a node codec: a builder reports its ValueType, takes one typed,
 * string or decoder-driven value, opens field, item or nested builders and writers, and is closed
 * with finish.
 */
package app.codec;

import descriptors.NodeContext;

import valuetypes.ValueType;

import decoders.ValueDecoder;

public interface NodeBuilder {
    ValueType getType();
    ValueWriter openField(NodeContext node);
    ValueWriter openItem(NodeContext node, int index);
    void startItem(NodeContext node, int index);
    void setWith(ValueDecoder decoder, Object value);
    void setBoolean(boolean value);
    void setByte(byte value);
    void setChar(char value);
    void setShort(short value);
    void setInt(int value);
    void setLong(long value);
    void setFloat(float value);
    void setDouble(double value);
    void setString(String value);
    NodeBuilder openNode(NodeContext node);
    void finish();
}
