/*
 * Stand-in for the game's server, which this project does not have: it is not the real server
 * and plays no game. It listens on this machine (loopback), prints every message the client
 * sends, and sends each line typed on its standard input to the client, one writeUTF string a
 * line, such as "id 7", "room 1 0" or "chat ban1 xin chào".
 *
 * Start: java stubs/GameServer.java [port]   (default 19128, the client's default address)
 */
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class GameServer {

    private static DataOutputStream client;

    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19128;
        ServerSocket server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        out.println("listening on " + server.getLocalSocketAddress());
        Thread typing = new Thread(() -> {
            try {
                BufferedReader lines = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                for (String line; (line = lines.readLine()) != null; ) {
                    synchronized (GameServer.class) {
                        if (client == null) {
                            out.println("no client connected");
                        } else {
                            client.writeUTF(line);
                            client.flush();
                        }
                    }
                }
            } catch (IOException e) {
                out.println("sending stopped: " + e);
            }
        });
        typing.setDaemon(true);
        typing.start();
        while (true) {
            Socket socket = server.accept();
            out.println("client connected");
            DataInputStream in = new DataInputStream(socket.getInputStream());
            synchronized (GameServer.class) {
                client = new DataOutputStream(socket.getOutputStream());
            }
            try {
                while (true) {
                    out.println("client: " + in.readUTF());
                }
            } catch (IOException e) {
                out.println("client closed the connection");
            }
            synchronized (GameServer.class) {
                client = null;
            }
            socket.close();
        }
    }
}
