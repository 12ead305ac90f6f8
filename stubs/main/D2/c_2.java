package D2;

/** kotlin.NoWhenBranchMatchedException under its shrunk name. */
public class c_2 extends kotlin.NoWhenBranchMatchedException {
}
