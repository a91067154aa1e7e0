package unnamed;

/**
 * Single-method callback invoked with one Response.
 */
public interface ResultHandler {

	void handle(Response result);
}
