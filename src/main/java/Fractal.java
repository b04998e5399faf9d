/*
 * Draws line paths in world coordinates on an applet. init reads the world rectangle from
 * parameters, and paint derives the pixel mapping through window, clears to black and selects
 * white. pset and draw then move a shared pen (px, py) through the mapped points.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class Fractal extends Applet {
    protected double m_lx = -16.0, m_by = -12.0, m_rx = 16.0, m_ty = 12.0;
    
    protected final String PARAM_LX = "lx";
    protected final String PARAM_BY = "by";
    protected final String PARAM_RX = "rx";    
    protected final String PARAM_TY = "ty";

	/**
	 * A pixel coordinate is c + s * world, with c and s set by window; px, py hold the last mapped
	 * point.
	 */
	double cx, cy, sx, sy;
	int px, py;

	public void stop() {
		;
	}

	/**
	 * Draws from the pen to the mapped point and moves the pen there, so successive calls chain
	 * into one polyline.
	 */
	void draw(Graphics g, double x, double y) {
		int dx = (int)(cx + sx * x);
		int dy = (int)(cy + sy * y);
		g.drawLine(px, py, dx, dy);
		px = dx;
		py = dy;
	}

    public void paint(Graphics g) {
        
        window();
        
        g.setColor(Color.black); 
        g.fillRect(0, 0, getSize().width, getSize().height); 
        g.setColor(Color.white);
    }
    	
    public double sqr(double x) { return x*x; }
	
	public void destroy() {
		;
	}

	void pset(Graphics g, double x, double y) {
		px = (int)(cx + sx * x);
		py = (int)(cy + sy * y);
		g.drawLine(px, py, px, py);
	}

	public void start() {
		;
	}
    
    // Maps the world rectangle (lx, by)-(rx, ty) onto the applet area
    void window() {
        sx = getSize().width / (m_rx - m_lx);
        // For example, width 320 with the defaults -16..16 gives sx 10 and cx 160, so world x 0
        // lands at pixel 160. y uses the same form, so by maps to the top row.
        cx = -m_lx * sx;
        sy = getSize().height / (m_ty - m_by);
        cy = -m_by * sy;
    }

    public void init() {
        String param;
        
        param = getParameter(PARAM_LX);
            if (param != null)
                m_lx = Double.parseDouble(param);

        param = getParameter(PARAM_BY);
            if (param != null)
                m_by = Double.parseDouble(param);

        param = getParameter(PARAM_RX);
            if (param != null)
                m_rx = Double.parseDouble(param);

        param = getParameter(PARAM_TY);
            if (param != null)
                m_ty = Double.parseDouble(param);

    }
}
