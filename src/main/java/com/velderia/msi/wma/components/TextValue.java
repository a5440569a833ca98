package com.velderia.msi.wma.components;

/**
 * An input component whose answer can be read as text.
 */
public interface TextValue {
    String getTextValue();
}
