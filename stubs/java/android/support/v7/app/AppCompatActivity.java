// Stand-in for the support library's AppCompatActivity, which jzvd 6.2.12 names: nothing is one, so its instanceof checks are false.
package android.support.v7.app;

public class AppCompatActivity {
}
