/*
 * Declares a read-only node view: child and reader lookup by NodeContext, an isSet flag, an
 * element count, and one getter per value type.
 */
package app.codec;

import descriptors.NodeContext;

import decoders.ValueDecoder;

public interface ValueNode {
    ValueNode getChild(NodeContext node);
    ValueReader getReader(NodeContext node);
    boolean isSet();
    int getCount(NodeContext node);
    Object getObject(ValueDecoder decoder);
    boolean getBoolean();
    byte getByte();
    short getShort();
    int getInt();
    long getLong();
    char getChar();
    float getFloat();
    double getDouble();
    String getString();
}
