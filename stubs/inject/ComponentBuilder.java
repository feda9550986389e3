// Stand-in for the consent SDK (not served by any registry): the builder of the form pipeline.
package inject;

import consent.FormSpec;

public class ComponentBuilder {
    public FormSpec form;
    public Object module;
}
