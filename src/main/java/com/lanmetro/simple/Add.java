/*
 * Declares a FreeMarker template model whose contents are walked with an iterator that may throw
 * TemplateModelException.
 */
package com.lanmetro.simple;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelIterator;
import freemarker.template.TemplateModelException;

public interface Add extends TemplateModel {
    TemplateModelIterator iterator() throws TemplateModelException;
}
