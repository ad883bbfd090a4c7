package app.extras

/**
 * The extras a generated app's component carries, as app/components/ComponentRenderLambda.java and
 * DynamicModifierRenderLambda.java hand them on to app/renderer/ComponentRenderer.kt; they read no
 * member of them.
 */
class ComponentExtras
