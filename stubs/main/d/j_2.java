package d;

/** androidx.activity.ComponentActivity under its shrunk name, as the launcher subclasses it (MainActivity : j_2()). */
public class j_2 extends androidx.activity.ComponentActivity {
}
