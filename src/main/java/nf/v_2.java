/* Stand-in: kotlin-reflect's SimpleFunctionDescriptor under its obfuscated name; a shell with the members the app's copies call. */
package nf;

public interface v_2 extends model.FunctionDecl {
}
