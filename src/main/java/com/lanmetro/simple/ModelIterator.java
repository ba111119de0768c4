package com.lanmetro.simple;

import freemarker.template.TemplateModelIterator;

public interface ModelIterator extends TemplateModelIterator {
}
