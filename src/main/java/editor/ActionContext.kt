package editor

/** What an action changes: the environment's context (the drawing, the GPU context, the CPU pool). */
typealias ActionContext = context.RasmContext
