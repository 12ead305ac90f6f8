/*
 * Declares indexed writes that mirror ValueReader: each typed write takes a NodeContext or
 * ValueSource, an element index and the value. openNode returns a NodeBuilder for a nested
 * element, and beginNode starts a node.
 */
package app.codec;

import descriptors.NodeContext;

import sources.ValueSource;

import decoders.ValueDecoder;

public interface ValueWriter {
    boolean isWritable(NodeContext node);

    void writeObject(NodeContext node, Object value);
    void writeWith(NodeContext node, int index, ValueDecoder decoder, Object value);
    void writeBoolean(NodeContext node, int index, boolean value);
    NodeBuilder openNode(ValueSource source, int index);
    void writeByte(ValueSource source, int index, byte value);
    void writeChar(ValueSource source, int index, char value);
    void writeShort(ValueSource source, int index, short value);
    void writeLong(NodeContext node, int index, long value);
    void writeFloat(NodeContext node, int index, float value);
    void writeDouble(ValueSource source, int index, double value);
    void writeString(NodeContext node, int index, String value);
    void beginNode(NodeContext node);
    /**
     * Unlike the other methods, the size comes first and the NodeContext last.
     */
    void writeSize(int size, int index, NodeContext node);
}
