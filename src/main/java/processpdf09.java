/*
 * Reads a PDF file name and page-size code from temp2.txt, plays resultat.mov inside a window of
 * that page size, and records the drawing into that PDF. movieEvent flags each arriving frame, and
 * draw starts a new page for it, counts it, and sends a "/pourcentage" OSC value from 50 to 100 to
 * localhost port 9000.
 */
import com.lowagie.text.PageSize;

import netP5.NetAddress;

import oscP5.OscMessage;
import oscP5.OscP5;

import processing.core.PApplet;
import processing.core.PFont;
import processing.pdf.PGraphicsPDF;
import processing.video.Movie;

public class processpdf09 extends PApplet {

	PGraphicsPDF pdf;
	Movie myMovie;  
	PFont font;
	float temps;
	float Frame;
	String progress;
	int timer;
	int w, h;
	String filename;
	String temp[];
	int format;
	int pourcentage;
	boolean newFrame;

	OscP5 oscP5;
	NetAddress myRemoteLocation;

	public void setup() {
		temp = loadStrings(sketchPath("temp2.txt"));
		filename = temp[0];
		format = parseInt(temp[1]);
		// Any code other than 0, 1 or 2 leaves w and h at 0.
		if (format == 0) {
			w = (int) PageSize.A4.right();
			h = (int) PageSize.A4.top();
		}
		if (format == 1) {
			w = (int) PageSize.A5.right();
			h = (int) PageSize.A5.top();
		}
		if (format == 2) {
			w = (int) PageSize.B5.right();
			h = (int) PageSize.B5.top();
		}
		size(w, h);	
		oscP5 = new OscP5(this, 9000);

		myRemoteLocation = new NetAddress("localhost", 9000);
		frameRate(24);

		pdf = (PGraphicsPDF)beginRecord(PDF, filename);
		beginRecord(pdf);
		myMovie = new Movie(this, "resultat.mov");
		myMovie.play();
		myMovie.frameRate(24);
		// Expected frame count, e.g. a 10 s movie gives 240.
		temps = myMovie.duration()*24;
		frame.setTitle("previsualisation");
	}

	public void draw() {
		frame.setLocation(20, 0);
		background(0);
		image(myMovie, width/2-160, height/2-120, 320, 240);
		// Pages advance once per delivered movie frame, not once per draw call.
		if (newFrame) {
			newFrame = false;
			Frame++;
			pdf.nextPage();
		}
		// Maps progress onto 50–100: frame 120 of 240 gives 50+25=75.
		pourcentage = parseInt(50+Frame*100/temps/2);
		OscMessage myMessage = new OscMessage("/pourcentage");
		myMessage.add(pourcentage);
		oscP5.send(myMessage, myRemoteLocation);
		
		// Once every expected frame is counted, the PDF is closed and opened, and the sketch
		// exits.
		if (Frame>=temps) {
			progress ="fini !   100%";
			endRecord();
			open(filename);
			exit();
		}
	}

	public void movieEvent(Movie m) {
		m.read();
		newFrame = true;
	}

	public static void main(String[] args) {
		PApplet.main(new String[] { "processpdf09" });
	}
}
