package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's text drawing.
 */
public final class GameFont {

    private final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public final int height = font.getHeight();

    /**
     * y is the top of the text; align 2 centres it on x, any other value starts it at x.
     */
    public void drawString(Graphics g, String text, int x, int y, int align) {
        g.setFont(font);
        g.drawString(text, x, y, (align == 2 ? Graphics.HCENTER : Graphics.LEFT) | Graphics.TOP);
    }

    /**
     * Draws text in lines no wider than width, breaking at spaces and at '\n'; returns the y below
     * the last line.
     */
    public int drawLines(Graphics g, String text, int x, int y, int width) {
        int start = 0;
        while (start < text.length()) {
            // Each pass draws one line. Words are added while the line stays within width, but the
            // first word always goes in, so a word wider than width gets a line of its own.
            int end = start;
            int next = text.indexOf('\n', start);
            int lineEnd = next < 0 ? text.length() : next;
            while (end < lineEnd) {
                // Searching from end + 1 steps past the space that ended the previous word.
                int space = text.indexOf(' ', end + 1);
                int wordEnd = space < 0 || space > lineEnd ? lineEnd : space;
                if (end > start && font.substringWidth(text, start, wordEnd - start) > width) {
                    break;
                }
                end = wordEnd;
            }
            drawString(g, text.substring(start, end), x, y, 0);
            y += height;
            // The +1 skips the space or '\n' at the break. An empty text draws nothing and returns
            // y unchanged; "a\n\nb" draws three lines, the middle one empty.
            start = end + 1;
        }
        return y;
    }
}
