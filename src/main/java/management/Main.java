package management;

import javax.swing.JFrame;

public class Main {
  public static void main(String[] args) {
    JFrame frame = new JFrame();
    frame.getContentPane().add(new Panel());
    // The tabs place their toolbar and table by fixed bounds, up to 614 x 148, so pack would
    // find no size to give them.
    frame.setSize(640, 230);
    // Without EXIT_ON_CLOSE the Swing event thread keeps the JVM running after the window closes.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }
}
