package tree

/** A named node of a tree; app.editor.ActionHandler kind 8 sorts the node named "root" first. */
open class TreeNode(val name: String)
