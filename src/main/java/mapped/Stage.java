/*
 * Declares a processing stage with begin, end and accept calls and methods to open input and
 * output modules.
 */
package mapped;

public interface Stage {

	void begin(Object[] args);

	void end();

	void accept(Object[] args);

	Module2 openInput(Object[] args);

	void close(Object[] args);

	Module2 openOutput(Object[] args);
}
