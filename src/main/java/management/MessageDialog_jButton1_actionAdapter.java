/*
 * Forwards the dialog button's action events to MessageDialog's package-private click handler,
 * which closes the dialog.
 */
package management;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MessageDialog_jButton1_actionAdapter implements ActionListener
{
  MessageDialog adaptee;

  MessageDialog_jButton1_actionAdapter(MessageDialog adaptee)
   {
    this.adaptee = adaptee;
  }
   public void actionPerformed(ActionEvent e)
   {
    adaptee.jButton1_actionPerformed(e);
  }
}
