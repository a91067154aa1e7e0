package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

import main.GameMidlet;

/**
 * Boots main.GameMidlet in MicroEmulator's headless mode once per JVM, first with no server (the
 * failed login), then connected to this loopback server, which records what the client sends.
 */
final class TestServer {

    static final String CLOSED = "(connection closed)";

    static String bootNotice;

    private static final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<String>();
    private static ServerSocket server;
    private static DataOutputStream out;

    static synchronized void start() throws Exception {
        if (server == null) {
            int port;
            // Asks the system for a free port. The probe socket closes before the port is used.
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
            // Set before the boot, because the midlet reads the address when it starts.
            System.setProperty("server", "localhost:" + port);
            // The system class loader lets the test see the same statics as the midlet. The memory
            // record store starts each JVM with no saved data.
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "main.GameMidlet"});
            // Waits at most 10 s for the failed first login to post a notice.
            for (int i = 0; i < 100 && (PuaruVN.game == null || PuaruVN.game.notice == null); i++) {
                Thread.sleep(100);
            }
            bootNotice = PuaruVN.game.notice;
            // The default logout time (23:45:00) must not end a test run; the logout test sets its own.
            GameState.logoutPending = false;
            // Opened only after the boot, so the first login fails because nothing listens yet.
            server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        }
        // The writer is null on the first run and after the client closes the connection, so the
        // next start logs in again.
        if (out == null) {
            assertTrue(LoginHelper.tryLogin());
            Socket socket = server.accept();
            out = new DataOutputStream(socket.getOutputStream());
            final DataInputStream in = new DataInputStream(socket.getInputStream());
            new Thread() {
                public void run() {
                    try {
                        while (true) {
                            // readUTF reads exactly one writeUTF message from the client.
                            received.add(in.readUTF());
                        }
                    } catch (IOException e) {
                        // Clearing the writer makes the next start reconnect. CLOSED lets a test
                        // wait for the close.
                        out = null;
                        received.add(CLOSED);
                    }
                }
            }.start();
            // Drops everything up to and including the login message.
            expect("login");
        }
    }

    static void send(String message) throws IOException {
        out.writeUTF(message);
        out.flush();
    }

    /**
     * Sends the messages and gives the client time to handle them.
     */
    static void sendAll(String... messages) throws Exception {
        for (String message : messages) {
            send(message);
        }
        Thread.sleep(300);
    }

    /**
     * The next message the client sends that starts with prefix, passing over others.
     */
    static String expect(String prefix) throws InterruptedException {
        // One 15 s deadline covers all skipped messages, not each single poll.
        long end = System.currentTimeMillis() + 15000;
        String message;
        do {
            message = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            assertNotNull("no message " + prefix, message);
        } while (!message.startsWith(prefix));
        return message;
    }

    /**
     * Fails unless the client has sent nothing since the last check.
     */
    static void expectNothing() throws InterruptedException {
        // Only looks 300 ms ahead, so later messages go unnoticed.
        assertEquals(null, received.poll(300, TimeUnit.MILLISECONDS));
    }

    /**
     * What the display shows once it has handled the last change.
     */
    static Displayable shown() throws InterruptedException {
        // Gives the display time to apply the last change.
        Thread.sleep(300);
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    static void clear() {
        received.clear();
    }
}
