/*
 * The object type the server's monster message creates.
 */
package unnamed;

public class Monster extends GameObject {
}
