package com.car.control.util;

/**
 * Network endpoints of the dash cam the module talks to.
 */
public interface NetworkListener {

    /**
     * A TCP server to connect to (see SocketClient): its host, port and a name for the logs.
     */
    class ConnectionConfig {
        public String name;
        public String address;
        public int port;

        public ConnectionConfig(String name, String address, int port) {
            this.name = name;
            this.address = address;
            this.port = port;
        }

        @Override
        public String toString() {
            return name + "(" + address + ":" + port + ")";
        }
    }
}
