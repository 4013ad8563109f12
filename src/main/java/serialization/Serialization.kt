package serialization

import kotlin.reflect.KClass

/** A serializer or deserializer found for a polymorphic value. */
interface Strategy

/** A polymorphic serializer: the base class whose subclasses it looks up. */
abstract class PolymorphicBase(@JvmField val baseClass: KClass<*>)

/** The registered serializers: by base class and subclass, and the defaults by base class. */
class SerializersModule(
    @JvmField val polySerializers: Map<KClass<*>, Map<KClass<*>, Strategy>>,
    @JvmField val namedSerializers: Map<KClass<*>, Map<String, Strategy>>,
    @JvmField val defaultSerializers: Map<KClass<*>, (Any) -> Strategy?>,
    @JvmField val defaultDeserializers: Map<KClass<*>, (String?) -> Strategy?>
)
