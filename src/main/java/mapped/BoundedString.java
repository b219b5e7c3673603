/*
 * Packet carrying one string capped at 100 characters: the constructor truncates longer input,
 * read passes 100 to readString, write sends the text as stored, and handle forwards the packet to
 * a WorldEventListener's onEntityTeleport.
 */
package mapped;

import java.io.IOException;

public class BoundedString implements Packet {
  private String text;

  public BoundedString() {
  }

  public BoundedString(String value1) {
    String text = value1;

    // Example: a 150-character value keeps characters 0 to 99; a null value throws
    // NullPointerException here, before the length check can pass.
    if (value1.length() > 100) {
      text = text.substring(0, 100);
    }

    this.text = text;
  }

  @Override
  public void read(Object[] entry) throws IOException {
    this.text = ((PacketBuffer) entry[0]).readString(new Object[] {100});
  }

  @Override
  public void write(Object[] entry) throws IOException {
    ((PacketBuffer) entry[0]).writeString(new Object[] {this.text});
  }

  public void visitWith(Object[] entry) {
    ((WorldEventListener) entry[0]).onEntityTeleport(new Object[] {this});
  }

  public String getText(Object[] entry) {
    return this.text;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(WorldEventListener) entry[0]});
  }
}
