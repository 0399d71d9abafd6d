// Stands in for the app's remote hosts (cdn.example, downloads.example, files.appcdn.example, ...): a small
// HTTPS file server on a loopback address, port 443, that makes the files the app's code asks for. Test and
// run infrastructure only: the pom compiles it with the tests, never into the app (see the pom).
package fileserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * start() binds a loopback address (fixed per JVM in the system property fileserver.address, random
 * 127.x.y.z unless set, so builds running side by side on one machine never share it) at port 443,
 * and points the placeholder hosts of the jdk.net.hosts.file (the pom writes it) at it. stop() takes it down:
 * the hosts then refuse connections ("server down"). Unknown paths answer 404; a single Range is
 * answered with 206. The files are made on first request and kept.
 */
public final class FileServer {

    /** Path -> file maker; the host is not looked at. */
    static final String[][] ROUTES = {
            {"/zekr/ogg/azkar_(mid|high)\\.zip", "azkar"},
            {"/quran/audio/[^/]+/(\\d{3})\\.zip", "verses"},
            {"/quran/font/[^/]*(mushaf|indopak)[^/]*\\.zip", "font"},
            {"/quran/tafsir/new/([^/]+)\\.zip", "db"},
            {"/(muslim/audio/azan/[^/]+|quran/voice/[^/]+/\\d+|quran/ring/[^/]+/Page\\d+|quran/short/audio/short_\\d+)\\.mp3", "mp3"},
            {"/muslim/audio/azan/[^/]+\\.ogg", "ogg"},
            {"/(quran/voice/[^/]+/(cover|flag)|quran/ring/pic/[^/]+|quran/ring/page/page\\d+|quran/pic/(reader|flag)/[^/]+"
                    + "|quran/short/pic_low/short_\\d+|app/android/[^/]+|muslim/pic/(todo|zekr)/[^/]+)\\.(png|jpg)", "image"},
            {"/api/application/android\\.php", "json"},
    };

    /** Verse count of each sura, for a reciter's sura zip. */
    static final int[] AYAHS = {7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98,
            135, 112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88, 75, 85, 54, 53, 89, 59, 37,
            35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29, 22, 24, 13, 14, 11, 11, 18, 12, 12, 30, 52, 52, 44, 28, 28,
            20, 56, 40, 31, 50, 40, 46, 42, 29, 19, 36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8, 19, 5, 8, 8, 11,
            11, 8, 3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6};

    static final String PASSWORD = "changeit";
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static HttpsServer server;
    static ExecutorService executor;

    private FileServer() {
    }

    /** Starts the server (once; a second call while it runs does nothing) and returns its address. */
    public static synchronized String start() throws Exception {
        if (server != null) return server.getAddress().getAddress().getHostAddress();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("fileserver.keystore"))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        // the first provider's TLS (Conscrypt where Robolectric puts it first: the JDK's own TLS then fails
        // to start, its EC setup meeting Conscrypt's EC parameters)
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        Random random = new Random();
        String address = System.getProperty("fileserver.address");
        for (int attempt = 1; server == null; attempt++) {
            String tried = address != null ? address
                    : "127." + (1 + random.nextInt(254)) + "." + random.nextInt(256) + "." + (1 + random.nextInt(254));
            try {
                server = HttpsServer.create(new InetSocketAddress(tried, 443), 50);
                System.setProperty("fileserver.address", tried);
            } catch (BindException e) { // taken by another build: another address, unless one was set
                if (attempt == 5 || address != null) throw e;
            }
        }
        address = System.getProperty("fileserver.address");
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "fileserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", FileServer::handle);
        server.start();
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        if (hostsFile != null) { // the build's file: localhost, then the placeholder hosts
            java.util.List<String> lines = Files.readAllLines(Path.of(hostsFile));
            lines.set(1, address + lines.get(1).substring(lines.get(1).indexOf(' ')));
            Files.write(Path.of(hostsFile), lines);
        }
        return address;
    }

    /** Stops the server at once; open connections are closed. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            byte[] body = file(path);
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Headers headers = exchange.getResponseHeaders();
            headers.set("Content-Type", path.endsWith(".php") ? "application/json" : path.endsWith(".png") ? "image/png"
                    : path.endsWith(".jpg") ? "image/jpeg" : path.endsWith(".mp3") ? "audio/mpeg"
                    : path.endsWith(".ogg") ? "audio/ogg" : "application/zip");
            headers.set("Accept-Ranges", "bytes");
            headers.set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            headers.set("Last-Modified", "Mon, 01 Jan 2024 00:00:00 GMT");
            int from = 0;
            int to = body.length - 1;
            int status = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
            // Only a single range is served. A header listing several, such as bytes=0-9,20-29,
            // fails this pattern and gets the whole file with 200, while HTTP also lets a server
            // answer with a multipart list of those ranges.
            if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    from = Math.max(0, body.length - Integer.parseInt(m.group(2)));
                } else {
                    from = Integer.parseInt(m.group(1));
                    if (!m.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(m.group(2)));
                }
                if (from > to) {
                    headers.set("Content-Range", "bytes */" + body.length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                headers.set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            }
            int length = to - from + 1;
            if (exchange.getRequestMethod().equals("HEAD")) {
                headers.set("Content-Length", String.valueOf(length));
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, length);
            exchange.getResponseBody().write(body, from, length);
        }
    }

    /** The file at this path, or null for an unknown path. */
    static byte[] file(String path) throws IOException {
        byte[] known = FILES.get(path);
        if (known != null) return known;
        for (String[] route : ROUTES) {
            Matcher m = Pattern.compile(route[0]).matcher(path);
            if (!m.matches()) continue;
            byte[] made = make(route[1], m, path);
            if (made != null) FILES.put(path, made);
            return made;
        }
        return null;
    }

    static byte[] make(String kind, Matcher m, String path) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        switch (kind) {
            case "azkar": // files/zikr/NNN.ogg
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    for (int i = 1; i <= 120; i++) put(zip, String.format("%03d.ogg", i), ogg());
                }
                break;
            case "verses": { // files/quran/<reader>/<sura><ayah>.mp3
                int sura = Integer.parseInt(m.group(1));
                if (sura < 1 || sura > AYAHS.length) return null;
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    for (int i = 1; i <= AYAHS[sura - 1]; i++) {
                        put(zip, String.format("%s%03d.mp3", m.group(1), i), mp3());
                    }
                }
                break;
            }
            case "font": // files/font/mushaf/font_NNN.ttf, files/font/indopak/indopak.ttf
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry(m.group(1) + "/"));
                    if (m.group(1).equals("indopak")) put(zip, "indopak/indopak.ttf", ttf());
                    for (int i = 1; i <= 604 && m.group(1).equals("mushaf"); i++) {
                        put(zip, String.format("mushaf/font_%03d.ttf", i), ttf());
                    }
                }
                break;
            case "db": // databases/<name>.db
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    put(zip, m.group(1) + ".db", Files.readAllBytes(Path.of(System.getProperty("fileserver.data"), "translation.db")));
                }
                break;
            case "mp3":
                return mp3();
            case "ogg":
                return ogg();
            case "image": {
                BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                g.setColor(new Color(0x1B6B4A ^ (path.hashCode() & 0x7F7F7F)));
                g.fillRect(0, 0, 16, 16);
                g.dispose();
                ImageIO.write(image, path.endsWith(".png") ? "png" : "jpg", bytes);
                break;
            }
            default: // the apps catalogue the Android tab reads
                return Files.readAllBytes(Path.of(System.getProperty("fileserver.data"), "android.json"));
        }
        return bytes.toByteArray();
    }

    static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /** 0.72 s of silence: 20 MPEG-1 Layer III frames, 32 kbit/s, 32 kHz, mono (144 bytes each). */
    static byte[] mp3() {
        ByteBuffer frames = ByteBuffer.allocate(20 * 144);
        for (int i = 0; i < 20; i++) frames.put(i * 144, new byte[]{(byte) 0xFF, (byte) 0xFB, 0x18, (byte) 0xC0});
        return frames.array();
    }

    /** 1 s of silence in Ogg Opus: the OpusHead and OpusTags pages, then 50 silent 20 ms packets. */
    static byte[] ogg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = ByteBuffer.allocate(19).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("OpusHead".getBytes())
                .put((byte) 1).put((byte) 1).putShort((short) 312).putInt(48000).putShort((short) 0).put((byte) 0).array();
        byte[] tags = ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("OpusTags".getBytes())
                .putInt(0).putInt(0).array();
        oggPage(out, 2, 0, 0, head);
        oggPage(out, 0, 0, 1, tags);
        byte[] audio = new byte[50 * 3];
        for (int i = 0; i < 50; i++) System.arraycopy(new byte[]{(byte) 0xF8, (byte) 0xFF, (byte) 0xFE}, 0, audio, i * 3, 3);
        oggPage(out, 4, 48000 + 312, 2, audio);
        return out.toByteArray();
    }

    /** One Ogg page holding 3-byte packets (or one packet when it is shorter than 255 bytes and not audio). */
    static void oggPage(ByteArrayOutputStream out, int type, long granule, int sequence, byte[] data) {
        int packets = type == 4 ? data.length / 3 : 1;
        ByteBuffer page = ByteBuffer.allocate(27 + packets + data.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        page.put("OggS".getBytes()).put((byte) 0).put((byte) type).putLong(granule).putInt(0x5EED).putInt(sequence)
                .putInt(0).put((byte) packets);
        for (int i = 0; i < packets; i++) page.put((byte) (type == 4 ? 3 : data.length));
        page.put(data);
        int crc = 0;
        for (byte b : page.array()) {
            crc ^= (b & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        page.putInt(22, crc);
        out.writeBytes(page.array());
    }

    /** A TrueType font with one empty glyph: the tables a font loader reads, nothing drawn. */
    static byte[] ttf() {
        String[] tags = {"OS/2", "cmap", "glyf", "head", "hhea", "hmtx", "loca", "maxp", "name", "post"};
        ByteBuffer os2 = ByteBuffer.allocate(78).putShort((short) 0).putShort((short) 500).putShort((short) 400).putShort((short) 5);
        ByteBuffer cmap = ByteBuffer.allocate(36).putShort((short) 0).putShort((short) 1).putShort((short) 3).putShort((short) 1)
                .putInt(12).putShort((short) 4).putShort((short) 24).putShort((short) 0).putShort((short) 2).putShort((short) 2)
                .putShort((short) 0).putShort((short) 0).putShort((short) -1).putShort((short) 0).putShort((short) -1)
                .putShort((short) 1).putShort((short) 0);
        ByteBuffer head = ByteBuffer.allocate(54).putInt(0x10000).putInt(0x10000).putInt(0).putInt(0x5F0F3CF5)
                .putShort((short) 11).putShort((short) 1000).putLong(0).putLong(0).putLong(0).putShort((short) 0)
                .putShort((short) 8).putShort((short) 2).putShort((short) 0).putShort((short) 0);
        ByteBuffer hhea = ByteBuffer.allocate(36).putInt(0x10000).putShort((short) 800).putShort((short) -200)
                .putShort((short) 0).putShort((short) 500).putShort(18, (short) 1).putShort(34, (short) 1);
        ByteBuffer maxp = ByteBuffer.allocate(32).putInt(0x10000).putShort((short) 1).putLong(0).putShort((short) 2);
        ByteBuffer name = ByteBuffer.allocate(38).putShort((short) 0).putShort((short) 2).putShort((short) 30);
        for (int id : new int[]{1, 4}) { // family and full name: "Stub" in UTF-16
            name.putShort((short) 3).putShort((short) 1).putShort((short) 0x409).putShort((short) id).putShort((short) 8).putShort((short) 0);
        }
        name.put("Stub".getBytes(java.nio.charset.StandardCharsets.UTF_16BE));
        ByteBuffer post = ByteBuffer.allocate(32).putInt(0x30000).putInt(0).putShort((short) -100).putShort((short) 50);
        byte[][] tables = {os2.array(), cmap.array(), new byte[0], head.array(), hhea.array(),
                ByteBuffer.allocate(4).putShort((short) 500).array(), new byte[4], maxp.array(), name.array(), post.array()};
        int offset = 12 + 16 * tables.length;
        ByteBuffer font = ByteBuffer.allocate(offset + 400);
        font.putInt(0x10000).putShort((short) tables.length).putShort((short) 128).putShort((short) 3).putShort((short) 32);
        for (int i = 0; i < tables.length; i++) {
            font.put(tags[i].getBytes()).putInt(0).putInt(offset).putInt(tables[i].length);
            font.put(offset, tables[i]);
            offset += (tables[i].length + 3) & ~3;
        }
        byte[] bytes = new byte[offset];
        font.get(0, bytes);
        return bytes;
    }
}
