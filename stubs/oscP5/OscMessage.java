// Stand-in for oscP5.OscMessage: a JavaOSC OSCMessage.
package oscP5;

public class OscMessage extends com.illposed.osc.OSCMessage {

	public OscMessage(String address) {
		super(address);
	}

	public void add(int value) {
		addArgument(value);
	}
}
