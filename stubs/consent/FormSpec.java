// Stand-in for the consent SDK (not served by any registry): the description of a form that is due.
package consent;

public class FormSpec {
}
