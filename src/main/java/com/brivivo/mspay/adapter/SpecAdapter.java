package com.brivivo.mspay.adapter;

/** Named by the product page (a field it never sets); the specs are shown by {@link SpecsAdapter}. */
public class SpecAdapter {
}
