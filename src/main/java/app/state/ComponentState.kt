package app.state

/**
 * The state a generated app's component is drawn in, as the component renderer's restart lambdas
 * (app/components/ComponentRenderLambda.java, DynamicModifierRenderLambda.java,
 * CoilImageRenderLambda.java) hand it on to app/renderer/ComponentRenderer.kt; they read no member of it.
 */
class ComponentState
