/* Stand-in: the code scanner's DecodeCallback under its obfuscated name, a being onDecoded. */
package Q3;

public interface b_2 {
    void a(Q7.o_2 result);
}
