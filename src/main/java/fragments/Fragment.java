/* Stand-in: androidx.fragment.app.Fragment under its renamed name, the same class as U1.l_2 and U1.k_2. */
package fragments;

public class Fragment extends U1.k_2 {
}
