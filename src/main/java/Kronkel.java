/*
 * Draws a self-similar curve. init reads an order and two point lists, and paint places the pen at
 * the first basis point. It then replaces each basis segment with the model shape, applied
 * recursively.
 */
import java.awt.Graphics;

public class Kronkel extends Fractal {
	protected int m_n = 4;
	/**
	 * The arrays hold up to 10 points. m_by here hides Fractal's world-bottom field, which window
	 * still uses.
	 */
	protected double m_mx[], m_my[], m_bx[], m_by[];
	protected int m_msize, m_bsize;
	
	protected final String PARAM_N = "n";
	protected final String PARAM_MX = "mx";
	protected final String PARAM_MY = "my";
	protected final String PARAM_BX = "bx";
	protected final String PARAM_BY = "by";


	// Replaces the segment (x1, y1)-(x2, y2) by the model curve, rotated and
	// scaled onto the segment, recursing n levels deep
	void kronkel(
			Graphics g, int n, double x1, double y1, double x2, double y2) {
		double nx1, ny1, nx2, ny2;

		if (n > 0) {
			nx1 = x1;
			ny1 = y1;
			for (int i = 0; i < m_msize; i++) {
				// Treats the model point as a complex number multiplied by the segment vector:
				// segment (0,0)-(2,0) and model point (0.5,0.5) give (1,1). The path ends at
				// (x2,y2) only if the last model point is (1,0).
				nx2 = (x2 - x1) * m_mx[i] - (y2 - y1) * m_my[i] + x1;
				ny2 = (y2 - y1) * m_mx[i] + (x2 - x1) * m_my[i] + y1;
				kronkel(g, n - 1, nx1, ny1, nx2, ny2);
				nx1 = nx2;
				ny1 = ny2;
			}
		}
		else {
			// Draws from the current pen, which the previous leaf or paint's pset left at (x1,
			// y1).
			draw(g, x2, y2);
		}
	}

	public void paint(Graphics g) {
		super.paint(g);
		pset(g, m_bx[0], m_by[0]);
		for(int i = 1; i < m_bsize; i++) {
			kronkel(g, m_n, m_bx[i - 1], m_by[i - 1], m_bx[i], m_by[i]);
		}
	}
	
	public String[][] getParameterInfo() {
	    return new String[][] {
	    	{ PARAM_N, "int", "Order" },
	    	{ PARAM_MX, "double", "Model x[i], 0 <= i <= 9" },
	    	{ PARAM_MY, "double", "Model y[i], 0 <= i <= 9" },
	    	{ PARAM_BX, "double", "Basis x[i], 0 <= i <= 9" },
	    	{ PARAM_BY, "double", "Basis y[i], 0 <= i <= 9" }
	    };
	}


	protected int readArrayParameters(double array[], String name) {
		int i;
		String param;

		i = 0; 
		// Reads name1, name2 and onward until one is missing. Indices past the array length throw.
		while ((param = getParameter(name + (i + 1))) != null) {
			array[i++] = Double.parseDouble(param);
		}
		
		return i;
	}
	
	public String getAppletInfo() {
		return "Name: Kronkel\r\n" +
		       "Author: J. Doe\r\n" +
		       "Created with Microsoft Visual J++ Version 1.1";
	}

	public void init() {
		String param;

		super.init();

		param = getParameter(PARAM_N);
		if (param != null) m_n = Integer.parseInt(param);

		m_mx = new double[10];
		m_my = new double[10];
		m_bx = new double[10];
		m_by = new double[10];
		readArrayParameters(m_mx, PARAM_MX);                                         
		// The counts come only from my and by; the mx and bx counts are ignored.
		m_msize = readArrayParameters(m_my, PARAM_MY);
		readArrayParameters(m_bx, PARAM_BX);
		m_bsize = readArrayParameters(m_by, PARAM_BY);
	}
}
