/*
 * Contract, shared by the adapter and the node, for answering a child's bring-into-view request.
 */
package app.relocation;

import M0.c0_2;

public interface BringIntoViewResponder {

 Object bringChildIntoView(c0_2 coordinates, T9.a_2 localRect, K9.c_2 continuation);
}
