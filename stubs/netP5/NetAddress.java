// Stand-in for netP5.NetAddress: a java.net.InetSocketAddress.
package netP5;

public class NetAddress extends java.net.InetSocketAddress {

	public NetAddress(String host, int port) {
		super(host, port);
	}
}
