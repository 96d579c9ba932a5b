/*
 * Shows a small non-resizable dialog with one text label and one button, where clicking the button
 * closes and disposes the dialog. The constructor builds the components in jbInit and then packs
 * the window; any exception during setup is printed and not rethrown.
 */
package management;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MessageDialog extends JDialog
{
  JPanel panel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JButton jButton1 = new JButton();

  public MessageDialog()
  {
    // No owner frame, an empty title and non-modal.
    this(null, "", false);
  }
  public MessageDialog(Frame frame, String title, boolean modal)
   {
      super(frame, title, modal);
      try
	{
      jbInit();
      pack();
	}
      catch(Exception ex)
	{
	  ex.printStackTrace();
	  }
  }
   void jButton1_actionPerformed(ActionEvent e)
   {
    this.dispose();
  }
  private void jbInit() throws Exception
  {
    // With no layout manager, the setBounds rectangles alone decide where the label and button
    // sit.
    panel1.setLayout(null);
    jLabel1.setFont(new java.awt.Font("华文行楷", Font.BOLD, 22));
    jLabel1.setText("提交成功");
    jLabel1.setBounds(new Rectangle(31, 6, 127, 33));
    jButton1.setBackground(new Color(151, 164, 203));
    jButton1.setBounds(new Rectangle(38, 44, 73, 25));
    jButton1.setText("确定");
    // Clicks reach jButton1_actionPerformed through this adapter.
    jButton1.addActionListener(new MessageDialog_jButton1_actionAdapter(this));
    this.setResizable(false);
    panel1.setBackground(new Color(217, 230, 236));
    this.getContentPane().add(panel1);

    panel1.add(jButton1, null);
    panel1.add(jLabel1, null);
  }
}
