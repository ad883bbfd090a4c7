package app.style

/**
 * The style a generated app's component is drawn with, as app/components/ComponentRenderLambda.java
 * and DynamicModifierRenderLambda.java hand it on to app/renderer/ComponentRenderer.kt; they read no
 * member of it.
 */
class ComponentStyle
