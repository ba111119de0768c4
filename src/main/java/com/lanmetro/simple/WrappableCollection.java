/*
 * Declares provide, which returns a FreeMarker TemplateModel for the implementing object.
 */
package com.lanmetro.simple;

import freemarker.template.TemplateModel;

public interface WrappableCollection {
    TemplateModel provide();
}
