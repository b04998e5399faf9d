import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

// Needs a display: the Applet constructor throws HeadlessException without one.
public class KronkelTest {
	static final int BLACK = 0xFF000000, WHITE = 0xFFFFFFFF;
	// A tent: each segment is replaced by two that meet at a right angle.
	static final String TENT = "mx1=0.5 my1=0.5 mx2=1 my2=0 ";

	// Joins the applet as a host does: a stub that serves the parameters, a size, then init.
	static Kronkel applet(String params) {
		Map<String, String> values = new HashMap<>();
		for (String pair : params.split(" ")) {
			values.put(pair.split("=")[0], pair.split("=")[1]);
		}
		Kronkel applet = new Kronkel();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return values.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.setSize(320, 240);
		applet.init();
		return applet;
	}

	static BufferedImage paint(Kronkel applet) {
		BufferedImage image = new BufferedImage(
				applet.getWidth(), applet.getHeight(), BufferedImage.TYPE_INT_ARGB);
		applet.paint(image.getGraphics());
		return image;
	}

	@Test
	public void replacesEachBasisSegmentByTheModelNLevelsDeep() {
		// Basis (-10, 0)-(10, 0) is pixels (60, 120)-(260, 120) in the default world.
		String basis = TENT + "bx1=-10 by1=0 bx2=10 by2=0 ";
		BufferedImage line = paint(applet(basis + "n=0"));
		assertEquals(WHITE, line.getRGB(160, 120));
		assertEquals(BLACK, line.getRGB(160, 220));

		// Two levels: (-10, 0), (-10, 10), (0, 10), (10, 10), (10, 0).
		BufferedImage curve = paint(applet(basis + "n=2"));
		assertEquals(WHITE, curve.getRGB(60, 170));
		assertEquals(WHITE, curve.getRGB(160, 220));
		assertEquals(BLACK, curve.getRGB(110, 170));
		assertEquals(BLACK, curve.getRGB(160, 120));
	}

	@Test
	public void mapsTheWorldRectangleOntoTheAppletArea() {
		assertEquals(WHITE, paint(applet("bx1=0 by1=0")).getRGB(160, 120));

		// 10 pixels a unit across, 20 down, and by on row 0.
		Kronkel applet = applet("lx=0 by=0 rx=32 ty=12 bx1=2 by1=3");
		assertEquals(WHITE, paint(applet).getRGB(20, 60));
		applet.setSize(640, 480);
		assertEquals(WHITE, paint(applet).getRGB(40, 120));
	}

	@Test
	public void leftOutParametersKeepTheirDefaults() {
		// n = 4 runs the basis (-5, 0)-(5, 0) out through (-7.5, 0); 3 and 5 don't touch (97, 120).
		// The basis stops at the missing third point, so (5, -10) is never reached.
		BufferedImage image = paint(applet(TENT + "bx1=-5 by1=0 bx2=5 by2=0 bx4=5 by4=-10"));
		assertEquals(WHITE, image.getRGB(97, 120));
		assertEquals(BLACK, image.getRGB(210, 20));
	}
}
