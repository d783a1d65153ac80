// Stand-in for the vehicle terminal at the far end of talkback (a device), written for this project.
// A plain JT/T 808 peer on this machine: it answers each heartbeat (0x0002) with a common response
// (0x8001), sends the audio of each uplink pass-through message (0x0900) straight back as a
// downlink pass-through message (0x8900) of the same type, and counts the audio bytes it got. Its
// port is the one the server's talk/play names (TgServer.TALK_PORT, setting tg.talk_port).
package terminal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class Terminal {

    private static ServerSocket sServer;
    private static final AtomicLong sAudioBytes = new AtomicLong();
    private static final AtomicInteger sOpen = new AtomicInteger();

    private Terminal() {
    }

    public static synchronized void start(String host, int port) throws IOException {
        if (sServer != null) return;
        ServerSocket server = new ServerSocket(port, 10, InetAddress.getByName(host));
        sServer = server;
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    sOpen.incrementAndGet();
                    Thread t = new Thread(() -> serve(socket), "terminal-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "terminal-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public static synchronized void stop() {
        if (sServer == null) return;
        try {
            sServer.close();
        } catch (IOException ignored) {
        }
        sServer = null;
    }

    /** Audio bytes received in uplink pass-through messages since the start. */
    public static long audioBytes() {
        return sAudioBytes.get();
    }

    /** Connections open now. */
    public static int openConnections() {
        return sOpen.get();
    }

    private static void serve(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            boolean inFrame = false, escape = false;
            int b;
            while ((b = in.read()) >= 0) {
                if (b == 0x7e) {
                    if (inFrame && frame.size() > 0) {
                        handle(frame.toByteArray(), out);
                        frame.reset();
                        inFrame = false;
                    } else {
                        inFrame = true;
                    }
                } else if (inFrame) {
                    if (escape) {
                        frame.write(b == 0x02 ? 0x7e : 0x7d);
                        escape = false;
                    } else if (b == 0x7d) {
                        escape = true;
                    } else {
                        frame.write(b);
                    }
                }
            }
        } catch (IOException ignored) {
            // the client closed the connection
        } finally {
            sOpen.decrementAndGet();
        }
    }

    /** One unescaped frame: head, body, check code. */
    private static void handle(byte[] f, OutputStream out) throws IOException {
        if (f.length < 13) return;
        int check = 0;
        for (int i = 0; i < f.length - 1; i++) check ^= f[i];
        if ((check & 0xff) != (f[f.length - 1] & 0xff)) return;
        int msgId = u16(f, 0), flags = u16(f, 2), serial = u16(f, 10);
        // Only the 2013 JT/T 808 head layout is read here, unlike the standard, whose 2019 head
        // (version bit 0x4000 set) adds a version byte and a ten-byte phone number, shifting the
        // serial and body. A subpackaged message is handled one packet at a time, never
        // reassembled.
        int bodyStart = (flags & 0x2000) != 0 ? 16 : 12;
        int bodyLength = flags & 0x3ff;
        if (bodyStart + bodyLength > f.length - 1) return;
        byte[] phone = Arrays.copyOfRange(f, 4, 10);
        byte[] body = Arrays.copyOfRange(f, bodyStart, bodyStart + bodyLength);
        // Messages other than heartbeat (0x0002) and uplink pass-through (0x0900) get no reply in
        // this stub. A frame with a bad check code or a short body is also dropped silently.
        if (msgId == 0x0002) {
            send(out, 0x8001, phone, serial, new byte[]{
                    (byte) (serial >> 8), (byte) serial, 0x00, 0x02, 0});
        } else if (msgId == 0x0900 && body.length > 0) {
            sAudioBytes.addAndGet(body.length - 1);
            send(out, 0x8900, phone, serial, body);
        }
    }

    private static synchronized void send(OutputStream out, int msgId, byte[] phone, int serial, byte[] body)
            throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        raw.write(msgId >> 8);
        raw.write(msgId);
        raw.write(body.length >> 8);
        raw.write(body.length);
        raw.write(phone);
        raw.write(serial >> 8);
        raw.write(serial);
        raw.write(body);
        byte[] bytes = raw.toByteArray();
        int check = 0;
        for (byte x : bytes) check ^= x;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x7e);
        for (int i = 0; i <= bytes.length; i++) {
            int x = i < bytes.length ? bytes[i] & 0xff : check & 0xff;
            if (x == 0x7e || x == 0x7d) {
                frame.write(0x7d);
                frame.write(x == 0x7e ? 0x02 : 0x01);
            } else {
                frame.write(x);
            }
        }
        frame.write(0x7e);
        out.write(frame.toByteArray());
        out.flush();
    }

    private static int u16(byte[] f, int i) {
        return (f[i] & 0xff) << 8 | (f[i + 1] & 0xff);
    }
}
