/*
 * Runs processpdf09 in a child JVM, then checks one UDP datagram from it, its exit within 60
 * seconds and resultat.pdf's page count.
 */
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.ByteBuffer;

import com.lowagie.text.pdf.PdfReader;

public class processpdf09Test {

	public void testPdfAndPourcentage() throws Exception {
		// Bound before the child starts, so an early datagram waits in the socket buffer.
		DatagramSocket socket = new DatagramSocket(9000);
		socket.setSoTimeout(60000);
		Process sketch = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "processpdf09").inheritIO().start();
		byte[] message = new byte[24];
		socket.receive(new DatagramPacket(message, message.length));
		assert ByteBuffer.wrap(message).getInt(20) == 51;
		assert sketch.waitFor(60, java.util.concurrent.TimeUnit.SECONDS);
		assert new PdfReader("resultat.pdf").getNumberOfPages() == 49;
	}
}
