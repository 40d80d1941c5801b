// Stand-in for processing.video.Movie, which needs GStreamer 0.10: decodes with JCodec, a frame each draw.
package processing.video;

import java.awt.image.BufferedImage;
import org.jcodec.api.awt.AWTFrameGrab;
import org.jcodec.common.io.NIOUtils;
import processing.core.PApplet;
import processing.core.PImage;

public class Movie extends PImage {

	AWTFrameGrab grab;
	BufferedImage frame;

	public Movie(PApplet parent, String filename) {
		this.parent = parent;
		try {
			grab = AWTFrameGrab.createAWTFrameGrab(NIOUtils.readableFileChannel(parent.dataPath(filename)));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void play() {
		parent.registerMethod("pre", this);
	}

	public void pre() throws Exception {
		frame = grab.getFrame();
		if (frame != null) {
			parent.getClass().getMethod("movieEvent", Movie.class).invoke(parent, this);
		}
	}

	public void read() {
		init(frame.getWidth(), frame.getHeight(), RGB);
		frame.getRGB(0, 0, width, height, pixels, 0, width);
		updatePixels();
	}

	/**
	 * Ignores the rate in this stub, while the real Movie uses it to set how often frames are
	 * read.
	 */
	public void frameRate(float rate) {
	}

	public float duration() {
		return (float) grab.getVideoTrack().getMeta().getTotalDuration();
	}
}
