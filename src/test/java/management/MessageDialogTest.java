/*
 * Shows a MessageDialog, checks its fixed success message and button text, and checks that
 * clicking the button disposes it.
 */
package management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MessageDialogTest {
  @Test(timeout = 10000)
  public void showsSuccessAndClosesOnOk() throws Exception {
    MessageDialog dialog = new MessageDialog(new JFrame(), "", true);
    SwingUtilities.invokeLater(() -> dialog.setVisible(true));
    while (!dialog.isShowing()) {
      Thread.sleep(10);
    }
    assertEquals("提交成功", dialog.jLabel1.getText());
    assertEquals("确定", dialog.jButton1.getText());
    // invokeAndWait returns only after the click has been handled on the event thread, so the
    // check below sees its effect.
    SwingUtilities.invokeAndWait(() -> dialog.jButton1.doClick());
    assertFalse(dialog.isDisplayable());
  }
}
