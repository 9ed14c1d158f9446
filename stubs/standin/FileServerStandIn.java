/*
 * Stand-in for the app's update server (http://update.example), which cannot be reached here: a
 * plain HTTP server on this machine that serves files from a folder on disk, so that
 * GET /packages/version/zhumianshizhong.json answers with that file of the folder. Point the app
 * at it with the system property server.update.example=http://127.0.0.1:PORT.
 *
 *   java -cp target/classes standin.FileServerStandIn 8091 path/to/folder
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileServerStandIn {
    private final HttpServer server;

    public FileServerStandIn(int port, Path root) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            Path file = base.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(base) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes();
            Exchanges.send(ex, found ? 200 : 404, found && file.toString().endsWith(".json") ? "application/json" : "text/plain", body);
        });
    }

    public FileServerStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        Path root = Paths.get(args.length > 1 ? args[1] : ".");
        FileServerStandIn standIn = new FileServerStandIn(port, root).start();
        System.out.println("file server stand-in on " + standIn.address() + " serving " + root.toAbsolutePath());
    }
}
