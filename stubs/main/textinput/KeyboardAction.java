package textinput;

/** Compile-only stand-in for Compose UI's TextInputServiceAndroid.TextInputCommand as app/billing/RunnableTask kind 26 names it; nothing in the program creates that kind. */
public enum KeyboardAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
