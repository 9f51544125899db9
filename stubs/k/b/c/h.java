// Stand-in for AppCompat's AppCompatActivity under its short library name; hands on to AppCompat's,
// whose context-available callback reaches the listeners of g.
package k.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
    public final k.a.d.a g = new k.a.d.a();

    public h() {
        addOnContextAvailableListener(g::c);
    }
}
