/*
 * Declares indexed reads from a node: each typed read takes a NodeContext or a ValueSource plus an
 * element index. readCount gives the number of elements, readChild descends into a nested node,
 * readWith passes an initial object along with a ValueDecoder, and endNode closes the current
 * node.
 */
package app.codec;

import descriptors.NodeContext;

import sources.ValueSource;

import valuetypes.ValueType;

import decoders.ValueDecoder;

public interface ValueReader {
    ValueType getType();

    ValueNode readChild(ValueSource source, int index);
    Object readField(NodeContext node, String name);
    Object readWith(NodeContext node, int index, ValueDecoder decoder, Object initial);
    int readCount(NodeContext node);
    boolean readBoolean(NodeContext node, int index);
    byte readByte(ValueSource source, int index);
    char readChar(ValueSource source, int index);
    short readShort(ValueSource source, int index);
    int readInt(NodeContext node, int index);
    long readLong(NodeContext node, int index);
    float readFloat(NodeContext node, int index);
    double readDouble(ValueSource source, int index);
    String readString(NodeContext node, int index);
    void endNode(NodeContext node);
}
