// Stand-in for the campus bus server that Consts.BUS_TOP_URL names, which can't be reached from
// here: a small HTTP server on 127.0.0.1:80 (the hosts file beside it points the server's name
// here). It holds the buses of buses.csv (route, plate, position, speed), reads the app's stops
// and routes from its assets, and computes each arrival time from a bus's distance to the stop
// and its speed.
package busserver;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.maps.android.SphericalUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BusServer {
    public static final String PATH = "/ntubus/index.php/";

    private final HttpServer server;
    private final List<String[]> buses = new ArrayList<String[]>();
    private final JsonArray stops;
    private final JsonArray routes;
    private int positionRequests;

    /**
     * Serves on 127.0.0.1:80 the buses of busesCsv over the stops and routes in assetsDir.
     */
    public BusServer(File assetsDir, File busesCsv) throws IOException {
        stops = readJson(new File(assetsDir, "busStops.json"));
        routes = readJson(new File(assetsDir, "buses.json"));
        List<String> lines = Files.readAllLines(busesCsv.toPath(), StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            buses.add(line.split(","));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext(PATH + "main/getCurrentPosition/", exchange -> {
            positionRequests++;
            reply(exchange, currentPosition());
        });
        server.createContext(PATH + "xml/getEta/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String code = "";
            for (String pair : body.split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2 && keyValue[0].equals("busstopcode")) {
                    code = URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
                }
            }
            reply(exchange, eta(code));
        });
        server.start();
    }

    /** How many times the bus positions were asked for. */
    public int getPositionRequests() {
        return positionRequests;
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonArray readJson(File file) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonArray();
        }
    }

    private static void reply(HttpExchange exchange, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The routes' id in buses.json, 0 for a route the app does not know. */
    private String routeId(String routeName) {
        for (JsonElement route : routes) {
            if (route.getAsJsonObject().get("bus_route").getAsString().equals(routeName)) {
                return route.getAsJsonObject().get("id").getAsString();
            }
        }
        return "0";
    }

    String currentPosition() {
        StringBuilder xml = new StringBuilder("<current_position>");
        for (String[] bus : buses) {
            xml.append(String.format("<device route_id=\"%s\" route_name=\"%s\" bus_name=\"%s\" lat=\"%s\" lon=\"%s\" speed=\"%s\"/>",
                    routeId(bus[0]), bus[0], bus[1], bus[2], bus[3], bus[4]));
        }
        return xml.append("</current_position>").toString();
    }

    /** Each route that serves the stop, with its buses nearest first; none for an unknown code. */
    String eta(String code) {
        StringBuilder xml = new StringBuilder("<bus_stop code=\"" + code + "\">");
        for (JsonElement stopElement : stops) {
            JsonObject stop = stopElement.getAsJsonObject();
            if (!stop.get("code").getAsString().equals(code)) {
                continue;
            }
            LatLng stopPosition = new LatLng(stop.get("lat").getAsDouble(), stop.get("lon").getAsDouble());
            for (JsonElement routeElement : routes) {
                JsonObject route = routeElement.getAsJsonObject();
                boolean servesStop = false;
                for (JsonElement stopId : route.getAsJsonArray("bus_stops")) {
                    servesStop |= stopId.getAsString().equals(stop.get("id").getAsString());
                }
                if (!servesStop) {
                    continue;
                }
                String routeName = route.get("bus_route").getAsString();
                List<long[]> arrivals = new ArrayList<long[]>();
                for (int i = 0; i < buses.size(); i++) {
                    String[] bus = buses.get(i);
                    if (bus[0].equals(routeName)) {
                        double metres = SphericalUtil.computeDistanceBetween(
                                new LatLng(Double.parseDouble(bus[2]), Double.parseDouble(bus[3])), stopPosition);
                        double metresPerMinute = Double.parseDouble(bus[4]) * 1000 / 60;
                        arrivals.add(new long[] {Math.round(metres / metresPerMinute), i});
                    }
                }
                arrivals.sort(Comparator.comparingLong(arrival -> arrival[0]));
                xml.append("<route name=\"").append(routeName).append("\">");
                for (int order = 0; order < arrivals.size(); order++) {
                    long minutes = arrivals.get(order)[0];
                    xml.append(String.format("<bus name=\"%s\" eta=\"%s\" order=\"%d\"/>",
                            buses.get((int) arrivals.get(order)[1])[1], minutes < 1 ? "Arriving" : minutes + " min", order + 1));
                }
                xml.append("</route>");
            }
        }
        return xml.append("</bus_stop>").toString();
    }
}
