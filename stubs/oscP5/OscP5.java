// Stand-in for oscP5.OscP5: sends with JavaOSC, listens on nothing.
package oscP5;

import com.illposed.osc.OSCPortOut;
import netP5.NetAddress;

public class OscP5 {

	public OscP5(Object parent, int port) {
	}

	public void send(OscMessage message, NetAddress address) {
		try {
			OSCPortOut out = new OSCPortOut(address.getAddress(), address.getPort());
			out.send(message);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
