package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server. Each message is one UTF string: a command word and its
 * values separated by spaces. The server's messages are read in their own thread and handed to
 * the program's ResultHandler.
 */
public final class LoginService implements Runnable {

    /**
     * Used when the "server" system property does not name one: this machine.
     */
    public static final String DEFAULT_ADDRESS = "localhost:19128";

    /**
     * One connection for the whole program.
     */
    private static final LoginService instance = new LoginService();

    private final ResultHandler handler = new GameResultHandler();
    private StreamConnection connection;
    private DataInputStream input;
    private DataOutputStream output;

    public static LoginService getInstance() {
        return instance;
    }

    /**
     * Connects, starts reading and sends the login; false when the server cannot be reached.
     */
    public boolean login() {
        String address = System.getProperty("server");
        try {
            connection = (StreamConnection) Connector.open("socket://" + (address == null ? DEFAULT_ADDRESS : address));
            input = connection.openDataInputStream();
            output = connection.openDataOutputStream();
        } catch (IOException e) {
            // No reader thread starts and no login is sent when the connection fails.
            return false;
        }
        new Thread(this).start();
        send("login");
        return true;
    }

    /**
     * Synchronized so messages sent from different threads do not interleave. Before login or
     * after close, output is null and the message is dropped.
     */
    public synchronized void send(String message) {
        if (output == null) {
            return;
        }
        try {
            output.writeUTF(message);
            output.flush();
        } catch (IOException e) {
        }
    }

    public void run() {
        // Holds its own reference to the stream; the loop ends when readUTF throws, as when
        // close() closes the stream or the server disconnects.
        DataInputStream in = input;
        try {
            while (true) {
                handler.handle(new Response(in.readUTF()));
            }
        } catch (IOException e) {
        }
    }

    public synchronized void close() {
        try {
            // A second call, or one before login, finds connection null and only clears the
            // fields.
            if (connection != null) {
                input.close();
                output.close();
                connection.close();
            }
        } catch (IOException e) {
        }
        connection = null;
        // Clearing output turns later send calls into no-ops.
        output = null;
    }
}
