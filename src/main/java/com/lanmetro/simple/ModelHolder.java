package com.lanmetro.simple;

import freemarker.template.TemplateModel;

public interface ModelHolder extends TemplateModel {
}
